"""Finds which source files (Java and Kotlin) compile together and writes build/not-built.txt.
Run from the project root after `mvn -B -q generate-sources` (it needs target/aar and the R classes):
  python3 build/names/fixpoint.py [START_LIST]"""
import subprocess, re, os, sys, shutil
W = 'target/fixpoint'
os.makedirs(W, exist_ok=True)
if not os.path.isdir(f'{W}/lib'):
    for jar in subprocess.run("find target/aar -name '*.jar' ! -path '*conscrypt*'", shell=True, capture_output=True, text=True).stdout.split():
        subprocess.run(['unzip', '-qo', jar, '-d', f'{W}/lib'])
subprocess.run(['mvn', '-B', '-q', '-o', 'dependency:build-classpath', f'-Dmdep.outputFile={W}/cp.txt'], capture_output=True)
cp = open(f'{W}/cp.txt').read().strip() + f':{W}/lib'
M2 = os.path.expanduser('~/.m2/repository')
subprocess.run(['mvn', '-B', '-q', 'dependency:get', '-Dartifact=org.jetbrains.kotlin:kotlin-compiler-embeddable:2.2.21'], capture_output=True)
kc = ':'.join(subprocess.run(f"ls {M2}/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/*.jar {M2}/org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar "
                             f"{M2}/org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/*.jar {M2}/org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar "
                             f"{M2}/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/*.jar {M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar "
                             f"{M2}/org/jetbrains/annotations/13.0/*.jar", shell=True, capture_output=True, text=True).stdout.split())
allf = sorted(subprocess.run("cd src/main/java && find . -name '*.java' -o -name '*.kt' | sed 's|^./||'", shell=True, capture_output=True, text=True).stdout.split())
extra = subprocess.run("find stubs target/generated-sources/r -name '*.java'", shell=True, capture_output=True, text=True).stdout.split()
excluded = set(open('build/left-out.txt').read().split())   # second copies and unreferenced copies, named in the README
if len(sys.argv) > 1:
    excluded |= set(open(sys.argv[1]).read().split())
for it in range(60):
    inc = ['src/main/java/' + f for f in allf if f not in excluded]
    extra_in = [f for f in extra if f not in excluded]   # stand-ins that need project classes drop out with them
    kts = [f for f in inc if f.endswith('.kt')]
    javas = [f for f in inc if f.endswith('.java')]
    bad = set()
    shutil.rmtree('target/fixpoint/kout', ignore_errors=True)
    if kts:
        open('target/fixpoint/kargs.txt', 'w').write('\n'.join(kts + javas + extra_in))
        r = subprocess.run(['java', '-Xmx6g', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-nowarn', '-no-stdlib', '-no-reflect',
                            '-jvm-target', '17', '-cp', cp, '-d', 'target/fixpoint/kout', '@target/fixpoint/kargs.txt'], capture_output=True, text=True)
        kerr = set(re.findall(r'^(?:file://)?(?:/work/main/)?(src/main/java/\S+?\.(?:kt|java)):\d+:\d+: error', r.stderr, re.M))
        # a backend crash names the file it was compiling
        kerr |= {os.path.relpath(f) for f in re.findall(r'^File being compiled: (\S+\.kt)', r.stderr, re.M)}
        open(f'target/fixpoint/kerr{it}.txt', 'w').write(r.stderr)
        bad |= kerr
        if r.returncode and not kerr:
            print('kotlinc failed without file errors:', r.stderr[-2000:]); sys.exit(1)
        kok = r.returncode == 0
    else:
        kok = True
    open('target/fixpoint/files.txt', 'w').write('\n'.join(javas + extra_in))
    jcp = cp + (':target/fixpoint/kout' if kts and kok else '')
    r = subprocess.run(['javac', '-nowarn', '-proc:none', '-Xmaxerrs', '100000', '-d', 'target/fixpoint/out', '-cp', jcp, '@target/fixpoint/files.txt'], capture_output=True, text=True)
    open(f'target/fixpoint/jerr{it}.txt', 'w').write(r.stderr)
    jbad = set(re.findall(r'^(src/main/java/\S+\.java):\d+: error', r.stderr, re.M))
    if it == 0:   # what javac misses, file by file, for build/names/apply.py
        with open(f'{W}/missing-by-file.txt', 'w') as out:
            for b in re.split(r'\n(?=\S+\.java:\d+: error)', r.stderr):
                m = re.match(r'src/main/java/(\S+\.java):(\d+): error: cannot find symbol', b)
                s = m and re.search(r'symbol:\s+(class|variable|method)\s+(\S+)', b)
                if s:
                    out.write(f'== {m.group(1)}\n{m.group(2)}: {s.group(1)} {s.group(2)}\n')
    stubbad = set(re.findall(r'^((?:stubs|target)/\S+\.java):\d+: error', r.stderr, re.M))
    if not kok:
        # Java files referring to classes declared in Kotlin can't be judged this round: keep them in.
        jbad = set()
    bad |= jbad
    if kok:
        bad |= {s for s in stubbad if s.startswith('stubs/')}
    print(it, 'kt', len(kts), 'java', len(javas), 'bad', len(bad), 'kok', kok, 'stubbad', len(stubbad), flush=True)
    if not bad:
        if stubbad: print('stub errors', sorted(stubbad))
        break
    excluded |= {b[len('src/main/java/'):] if b.startswith('src/main/java/') else b for b in bad}
open('build/not-built.txt', 'w').write('\n'.join(sorted(excluded)) + '\n')
print('not built', len(excluded))
