#!/usr/bin/env python3
"""Packages the app's res with every AAR's res through Debian's aapt (v1, API-29 framework).
Fixes a copy of the AAR res folders for aapt v1, writes the libraries' R classes, the resource
apk Robolectric loads and com/android/tools/test_config.properties.
usage: resources.py TARGET_DIR   (AARs unpacked under TARGET/aar/<artifact>/ by maven-dependency-plugin)"""
import glob, os, re, shutil, subprocess, sys

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.abspath(sys.argv[1])
aars, fixed = f'{target}/aar', f'{target}/res-fixed'

dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
known = set(re.findall(r'android:attr/(\w+):', dump))
ANDROID_ATTR = re.compile(r'\s+android:(\w+)="[^"]*"')


def keep_android(m):
    return m.group(0) if m.group(1) in known else ''


def fix_values(text, macros):
    for name, value in macros.items():
        text = text.replace(f'@macro/{name}', value)
    text = re.sub(r'<macro\b[^>]*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'<dimen(\s+name="[^"]+")>([^<]*%)</dimen>', r'<item type="dimen"\1>\2</item>', text)

    def styleable(m):
        seen, out = set(), []
        for attr in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S):
            a = attr.group(0)
            name = re.search(r'name="([^"]+)"', a).group(1)
            if name in seen or (name.startswith('android:') and name[8:] not in known) or \
                    (':' not in name and a.endswith('/>') and 'format=' not in a and name not in defined):
                continue
            seen.add(name)
            if name.startswith('android:'):
                a = re.sub(r'\s+format="[^"]*"', '', a)
            out.append(a)
        return m.group(1) + '\n'.join(out) + m.group(3)
    text = re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)',
                  lambda m: m.group(0) if m.group(1) in known else '', text, flags=re.S)
    return ANDROID_ATTR.sub(keep_android, text)


def fix_res(src, dst, macros):
    for folder in os.listdir(src):
        v = re.search(r'-v(\d+)(-|$)', folder)
        if v and int(v.group(1)) >= 30:
            continue
        os.makedirs(f'{dst}/{folder}', exist_ok=True)
        for name in os.listdir(f'{src}/{folder}'):
            path, out = f'{src}/{folder}/{name}', f'{dst}/{folder}/{name}'
            if not name.endswith('.xml'):
                shutil.copy(path, out)
                continue
            text = open(path, encoding='utf-8').read()
            if folder.startswith('values'):
                text = fix_values(text, macros)
            else:
                text = ANDROID_ATTR.sub(keep_android, text)
                for name_, value in macros.items():
                    text = text.replace(f'@macro/{name_}', value)
                if folder.startswith('layout'):
                    text = text.replace('"@id/', '"@+id/')
            open(out, 'w', encoding='utf-8').write(text)


shutil.rmtree(fixed, ignore_errors=True)
defined = set()
for folder, _, files in list(os.walk(aars)) + list(os.walk(f'{root}/src/main/res')):
    for f in files:
        if os.path.basename(folder).startswith('values') and f.endswith('.xml'):
            text = open(f'{folder}/{f}', encoding='utf-8').read()
            defined.update(re.findall(r'<attr\s+name="(\w+)"\s+format=', text))
            defined.update(re.findall(r'<attr\s+name="(\w+)"\s*>', text))
            defined.update(re.findall(r'<attr\s+format="[^"]*"\s+name="(\w+)"', text))
packages, res_dirs = [], []
for aar in sorted(os.listdir(aars)):
    manifest = f'{aars}/{aar}/AndroidManifest.xml'
    if not os.path.exists(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    if package and package.group(1) not in packages:
        packages.append(package.group(1))
    if os.path.isdir(f'{aars}/{aar}/res') and os.listdir(f'{aars}/{aar}/res'):
        macros = {}
        for values in [d for d in os.listdir(f'{aars}/{aar}/res') if d.startswith('values')]:
            for f in os.listdir(f'{aars}/{aar}/res/{values}'):
                text = open(f'{aars}/{aar}/res/{values}/{f}', encoding='utf-8').read()
                macros.update(re.findall(r'<macro\s+name="([^"]+)">([^<]*)</macro>', text))
        fix_res(f'{aars}/{aar}/res', f'{fixed}/{aar}', macros)
        res_dirs.append(f'{fixed}/{aar}')

packages += ['tw.org.ralvomex.app.androidebook', 'com.artifex.mupdfdemo']
gen = f'{target}/generated-sources/r'
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = f'{target}/resources.ap_'
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', f'{root}/src/main/AndroidManifest.xml',
       '-S', f'{root}/src/main/res'] + [a for d in res_dirs for a in ('-S', d)] + \
      ['-I', FRAMEWORK, '-F', apk, '-J', gen, '--extra-packages', ':'.join(packages)]
if os.path.isdir(f'{root}/src/main/assets'):
    cmd += ['-A', f'{root}/src/main/assets']
result = subprocess.run(cmd, capture_output=True, text=True)
if result.returncode:
    sys.exit('aapt failed:\n' + result.stderr[-20000:])

# Debian's framework (API 29) lacks android:lStar (API 31), so aapt dropped it from the one styleable
# that names it; the runtime (SDK 35) has it: put its public id back into each R's array, in order.
STYLEABLE, ATTR, ATTR_ID = 'ColorStateListItem', 'lStar', 0x0101064c
for path in glob.glob(f'{gen}/**/R.java', recursive=True):
    text = open(path).read()
    m = re.search(r'int\[\] %s = \{([^}]*)\};' % STYLEABLE, text)
    if m:
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', m.group(1))]
        at = sum(1 for i in ids if i < ATTR_ID)
        text = (text[:m.start()] + 'int %s_android_%s = %d;\n        public static final int[] %s = { %s };'
                % (STYLEABLE, ATTR, at, STYLEABLE, ', '.join('0x%08x' % i for i in sorted(ids + [ATTR_ID]))) + text[m.end():])
        text = re.sub(r'(int %s_(?!android_%s )\w+ = )(\d+);' % (STYLEABLE, ATTR),
                      lambda n: n.group(1) + str(int(n.group(2)) + (int(n.group(2)) >= at)) + ';', text)
        open(path, 'w').write(text)

# The app keeps its given R.java (its numbers are pinned by res/values/public.xml); check them.
made = open(f'{gen}/tw/org/ralvomex/app/R.java').read()
given = open(f'{root}/src/main/java/tw/org/ralvomex/app/R.java').read()
made_ids, kind = {}, None
for line in made.splitlines():
    m = re.search(r'class (\w+) ', line)
    if m:
        kind = m.group(1)
    m = re.search(r'int (\w+)\s*=\s*(0x[0-9a-f]+|\d+);', line)
    if m:
        made_ids[(kind, m.group(1))] = int(m.group(2), 0)
kind, wrong = None, []
for line in given.splitlines():
    m = re.search(r'class (\w+) ', line)
    if m:
        kind = m.group(1)
    m = re.search(r'int (\w+) = (\d+);', line)
    if m and made_ids.get((kind, m.group(1))) != int(m.group(2)):
        wrong.append(f'{kind}.{m.group(1)}')
if wrong:
    sys.exit(f'R.java numbers not kept by public.xml: {wrong[:40]} ({len(wrong)})')
os.remove(f'{gen}/tw/org/ralvomex/app/R.java')

tools = f'{target}/classes/com/android/tools'
os.makedirs(tools, exist_ok=True)
with open(f'{tools}/test_config.properties', 'w') as f:
    f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={root}/src/main/AndroidManifest.xml\n'
            'android_custom_package=tw.org.ralvomex.app\n')
print(f'resources: {len(res_dirs)} library res folders, {len(packages)} R packages')
